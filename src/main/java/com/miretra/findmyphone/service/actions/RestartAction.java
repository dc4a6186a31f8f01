/*
 * Each constant's name becomes the intent action sent to AppService.
 */
package com.miretra.findmyphone.service.actions;

/** What ServiceHelper.sendAction asks of the detection service. */
public enum RestartAction {
    START,
    STOP
}
