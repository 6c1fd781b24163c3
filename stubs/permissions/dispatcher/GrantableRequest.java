package permissions.dispatcher;

/**
 * Stand-in for PermissionsDispatcher's GrantableRequest (permissions.dispatcher): a pending
 * permission request that can ask again (proceed), be dropped (cancel) or run the guarded call once
 * the permission is granted (grant). The committed dispatchers implement it.
 */
public interface GrantableRequest {
    void proceed();

    void cancel();

    void grant();
}
