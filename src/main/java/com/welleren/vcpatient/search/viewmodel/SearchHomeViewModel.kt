/*
 * Screen-state holder for search that carries no state or behaviour.
 */
package com.welleren.vcpatient.search.viewmodel

import androidx.lifecycle.ViewModel

class SearchHomeViewModel : ViewModel()
