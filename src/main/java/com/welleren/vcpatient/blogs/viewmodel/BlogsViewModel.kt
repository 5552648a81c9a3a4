/*
 * An Android view model bound to the application, with no state or methods of its own.
 */
package com.welleren.vcpatient.blogs.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class BlogsViewModel(application: Application) : AndroidViewModel(application)
