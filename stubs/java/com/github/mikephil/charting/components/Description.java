// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (MPAndroidChart is not served on Maven Central).
// The app only switches it off; it has no text of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
