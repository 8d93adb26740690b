package com.dalnelor.attachment.dialog;

/**
 * Result of the app's custom dialogs. It is a Java interface so that implementers may take the
 * text as String or String? (a platform type for Kotlin).
 */
public interface CommonDialogCallback {
    /** The confirm action, with the chosen or entered text ("" when there is none). */
    void positive(String text);

    /** The cancel action. */
    void negative();

    /** Called whenever the dialog closes. */
    void dismiss();
}
