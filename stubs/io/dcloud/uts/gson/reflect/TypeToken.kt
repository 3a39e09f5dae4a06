// Stand-in for the framework's UTS runtime: TypeToken capturing a generic type from an anonymous subclass.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/** Use as `object : TypeToken<List<String>>() {}.type`. */
open class TypeToken<T> {
    private val captured: Type

    constructor() {
        val sup = javaClass.genericSuperclass
        captured = (sup as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: throw IllegalStateException("TypeToken must be created as an anonymous subclass with a type argument")
    }

    @get:JvmName("typeValue")
    val type: Type get() = captured

    fun getType(): Type = captured

    /** The erased class of the type. */
    @Suppress("UNCHECKED_CAST")
    val rawType: Class<in T> get() = rawClass(captured) as Class<in T>

    private fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(t.genericComponentType), 0).javaClass
        is WildcardType -> rawClass(t.upperBounds[0])
        is TypeVariable<*> -> Any::class.java
        else -> Any::class.java
    }
}
