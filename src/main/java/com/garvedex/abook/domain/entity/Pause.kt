/*
 * Marks a pause action as a PlayPauseAction and carries no data.
 */
package com.garvedex.abook.domain.entity

class Pause: PlayPauseAction
