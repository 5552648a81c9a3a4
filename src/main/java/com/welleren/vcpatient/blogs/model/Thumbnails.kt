package com.welleren.vcpatient.blogs.model

/**
 * The thumbnail format of a post image. No caller reads its contents.
 */
class Thumbnails
