/*
 * Empty marker type that Play and Pause implement; it declares no members.
 */
package com.garvedex.abook.domain.entity

interface PlayPauseAction
