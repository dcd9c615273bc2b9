/*
 * Holds a genre's id, name and image string; id defaults to -1.
 */
package com.garvedex.abook.domain.entity

class Genre {
    var id: Long = -1
    var name: String = ""
    var image: String = ""
}
