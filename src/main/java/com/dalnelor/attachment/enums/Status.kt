/*
 * Three fixed states; adding or reordering constants changes their ordinals.
 */
package com.dalnelor.attachment.enums

enum class Status {
    SUCCESS, ERROR, LOADING
}
