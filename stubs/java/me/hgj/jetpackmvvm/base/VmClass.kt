// Part of the stand-in for JetpackMvvm (the library is not served on Maven Central): finds the
// ViewModel class a BaseVmDbActivity/BaseVmDbFragment subclass names as its first type argument.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val first = type.actualTypeArguments.firstOrNull()
            if (first is Class<*> && BaseViewModel::class.java.isAssignableFrom(first)) {
                return first as Class<VM>
            }
        }
        clazz = clazz.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}
