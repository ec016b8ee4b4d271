// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the identifier callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
