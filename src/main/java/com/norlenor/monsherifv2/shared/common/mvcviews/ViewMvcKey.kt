package com.norlenor.monsherifv2.shared.common.mvcviews

import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewMvcKey(val value: KClass<out ViewMvc>)
