/*
 * Empty Kotlin class with no properties; its instances carry no data.
 */
package com.welleren.vcpatient.documents.model

class DocumentPath
