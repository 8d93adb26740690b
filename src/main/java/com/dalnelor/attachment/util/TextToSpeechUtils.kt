package com.dalnelor.attachment.util

/**
 * Text-to-speech helper. The login screen only keeps a field of this type and never uses it.
 */
class TextToSpeechUtils
