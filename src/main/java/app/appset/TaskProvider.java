/*
 * Interface whose single method hands back a p_2 value.
 */
package app.appset;

import p7.p_2;

public interface TaskProvider {

   p_2 getTask();
}
