package com.jalrifen.formessenger.messages.featuresea.composea

/**
 * What the conversation screen shows at one moment: the view model's [app.actions2.ThreadState],
 * which [ComposeActivitySeaSea.onContactsUpdated] draws. One state class serves both names.
 */
typealias ComposeState = app.actions2.ThreadState
