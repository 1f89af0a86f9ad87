// Stand-in: io.reactivex.Observable under part B's renamed name c5.i_2 (used only from Kotlin, as a type); hands on to io.reactivex.Observable.
package c5

typealias i_2 = io.reactivex.Observable<*>
