/*
 * Holds a series id and name; id defaults to -1.
 */
package com.garvedex.abook.domain.entity

class Serie {
    var id: Long = -1
    var name: String = ""
}
