/*
 * Carries a stream title and a stream URL, either of which may be null.
 */
package com.garvedex.abook.domain.entity

class IcyData(val streamTitle: String?, val streamUrl: String?)
