// Stand-in: rx-preferences Preference.asObservable() seen as a Flowable, under part B's renamed name rxflow.asFlowable (an extension; af.f1_2 has it as a member too); hands on to com.f2prateek.rx.preferences2.Preference.asObservable().toFlowable(LATEST).
package rxflow

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

fun <T : Any> com.f2prateek.rx.preferences2.Preference<T>.asFlowable(): Flowable<T> =
    asObservable().toFlowable(BackpressureStrategy.LATEST)
