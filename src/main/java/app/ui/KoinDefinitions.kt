package app.ui

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** [Scope.get] of [clazz]. */
fun <T : Any> Scope.buildFeatureNetwork(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** [ParametersHolder.elementAt]: the parameter at [index], as [clazz]. */
fun <T : Any> ParametersHolder.buildFeatureNetwork(index: Int, clazz: KClass<T>): T = elementAt(index, clazz)
