/*
 * Separates server from network errors, and empty results from success.
 */
package cc.talleno.client.ui.load;

//加载状态管理
public enum LoadStatus {
    SUCCESS,
    LOADING,
    SERVER_ERROR,
    EMPTY,
    NETWORK_ERROR
}
