/*
 * Two-call contract: register to start something, and unRegister to undo it.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

public interface IServer {

    void register();

    void unRegister();
}
