// Stands in for the runtime's org.ballerinalang.jvm.BLock (no registry serves it).
package org.ballerinalang.jvm;

/**
 * The lock an object keeps for a `lock` statement over one of its fields. No compiled code takes it.
 */
public class BLock {
}
