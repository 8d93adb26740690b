// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LimitLine (MPAndroidChart is not served on Maven Central).
// The app only declares a field of this type and never creates one, so it has no members.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
