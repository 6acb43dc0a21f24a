/*
 * Declares element flags that callers read and write by string key.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem;

public interface IUnknownItem {

    boolean getStatus(String Type);
    void setStatus(String Type, Boolean toSet);

}
