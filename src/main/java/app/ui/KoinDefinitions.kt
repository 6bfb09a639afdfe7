package app.ui

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Koin's definition arguments under the names the definitions use: the Scope that resolves
// dependencies, the ParametersHolder with the caller's parameters, and the Qualifier of a lookup.

typealias amH = Scope
typealias CreationExtras = Scope
typealias DependencyResolver = Scope
typealias DependencyScope = Scope
typealias ModuleScope = Scope
typealias ViewModelExtras = Scope

typealias amB = ParametersHolder
typealias ArgumentReader = ParametersHolder
typealias ArgumentHolder = ParametersHolder

typealias amA = Qualifier
typealias DependencyQualifier = Qualifier

/** [Scope.get] of [clazz]. */
fun <T : Any> Scope.RemoteActionCompatParcelizer(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** [Scope.get] of [clazz]. */
fun <T : Any> Scope.buildFeatureNetwork(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** [Scope.get] of [clazz]. */
fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** [ParametersHolder.elementAt]: the parameter at [index], as [clazz]. */
fun <T : Any> ParametersHolder.read(index: Int, clazz: KClass<T>): T = elementAt(index, clazz)

/** [ParametersHolder.elementAt]: the parameter at [index], as [clazz]. */
fun <T : Any> ParametersHolder.buildFeatureNetwork(index: Int, clazz: KClass<T>): T = elementAt(index, clazz)
