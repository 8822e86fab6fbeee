// Stand-in for the MSA identifier SDK: the device's advertising identifiers.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
