/*
 * Mutable track record whose defaults are id -1, empty name and url, and zero time.
 */
package com.garvedex.abook.domain.entity

class Track {
    var id: Long = -1
    var name: String = ""
    var time: Long = 0
    var url: String = ""
}
