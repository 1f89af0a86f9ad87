package com.norlenor.monsherif.interfaces;

// Callback that hands back two values of the same type
public interface MaterialDialogCustom<T> {

    void getChoose(T t1, T t2);

}
