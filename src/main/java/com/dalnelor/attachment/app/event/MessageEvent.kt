package com.dalnelor.attachment.app.event

/**
 * One key per payload type: string, parcelable, serializable, boolean and int. They are private to
 * this file.
 */
private const val KEY_STRING = "key_string"
private const val KEY_PARCELABLE = "key_parcelable"
private const val KEY_SERIALIZABLE = "key_serializable"
private const val KEY_BOOL = "key_bool"
private const val KEY_INT = "key_int"

/**
 * An EventBus event of the app: its type says what happened.
 */
class MessageEvent(val type: MessageEventType)
