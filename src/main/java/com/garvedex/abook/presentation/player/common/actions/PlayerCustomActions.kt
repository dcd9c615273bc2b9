/*
 * Four custom player commands: jump back, jump forward, pick the current track and set the speed.
 */
package com.garvedex.abook.presentation.player.common.actions

enum class PlayerCustomActions {
    BACK_30_SECONDS,
    FORWARD_30_SECONDS,
    SET_CUR_TRACK,
    SET_SPEED
}
