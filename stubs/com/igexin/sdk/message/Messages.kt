// Stand-in for the Getui push SDK's message classes.
package com.igexin.sdk.message

/** A transparent (data) message: the payload as sent. */
open class GTTransmitMessage(val payload: ByteArray)

/** A notification message: what the notification shows. */
open class GTNotificationMessage(val title: String, val content: String)

/** The answer to an SDK command (binding an alias, setting tags). */
open class GTCmdMessage
