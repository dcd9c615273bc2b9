/*
 * Marks a play action as a PlayPauseAction and carries no data.
 */
package com.garvedex.abook.domain.entity

class Play: PlayPauseAction
