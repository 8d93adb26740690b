package com.dalnelor.attachment.chat

/**
 * Where chat media is saved; App sets these at start (main process only).
 */
object Config {
    @JvmField
    var VIDEO_SAVE_DIR = ""

    @JvmField
    var AUDIO_SAVE_DIR = ""

    @JvmField
    var PHOTO_SAVE_DIR = ""

    @JvmField
    var FILE_SAVE_DIR = ""
}
