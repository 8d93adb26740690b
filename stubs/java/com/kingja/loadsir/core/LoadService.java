// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (LoadSir is not served on Maven Central).
// The app only declares fields of this type and never registers a target, so it has no members.
package com.kingja.loadsir.core;

public class LoadService<T> {
}
