/*
 * Three custom event names for the media session: error, state update and track change.
 */
package com.garvedex.abook.presentation.player.common.actions

enum class MediaSessionCustomActions {
    ERROR,
    UPDATE_STATE,
    TRACK_CHANGED
}
