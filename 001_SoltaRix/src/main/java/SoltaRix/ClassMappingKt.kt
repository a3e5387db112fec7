/*
 * Maps a KClass to its boxed Java class. Non-primitive classes pass through unchanged, while
 * primitive ones are swapped for their wrapper by JVM name.
 */
package SoltaRix

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns the Java object type corresponding to this type.
 * For example, for [Int] returns `java.lang.Integer`.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        return if (!jClass.isPrimitive) jClass as Class<T> else {
            // Example: Int::class has a jClass named "int", so java.lang.Integer is returned. Any
            // primitive name not listed falls to else and is returned as is.
            when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            } as Class<T>
        }
    }
