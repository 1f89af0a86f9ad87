package com.norlenor.monsherifv2.shared.datacall

/**
 * Common base of the data-call classes, the objects that fetch or store one kind of data for the
 * screens (contacts, points of interest, ...). It only carries the log tag; each subclass brings
 * its own dependencies through its constructor.
 */
abstract class DataCall {

    /**
     * Simple name of the concrete class, used as the tag of its log lines.
     */
    protected val TAG: String = javaClass.simpleName
}
