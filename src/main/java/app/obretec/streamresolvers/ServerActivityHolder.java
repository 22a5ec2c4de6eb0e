/*
 * Wraps one SA screen so a task can reach its fields; the reference cannot change after
 * construction.
 */
package app.obretec.streamresolvers;

import com.app.cimacloud.Server_SA.Activity.Server_Activity_SA;

/**
 * Holds the SA screen that a task works on.
 */
public class ServerActivityHolder {
    public final Server_Activity_SA activity;

    public ServerActivityHolder(Server_Activity_SA activity) {
        this.activity = activity;
    }
}
