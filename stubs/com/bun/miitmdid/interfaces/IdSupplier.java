// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the identifier supplier.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
