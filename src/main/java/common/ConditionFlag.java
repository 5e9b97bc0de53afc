package common;

import android.os.ConditionVariable;

/**
 * A flag threads can wait on until it is opened (android.os.ConditionVariable).
 */
public class ConditionFlag extends ConditionVariable {
}
