package com.facebook.appevents;

import android.text.TextUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskHandle;

/**
 * Task and argument helpers: c(work, executor) runs the work on the executor and gives its
 * pending result; C(value) a result that is already there, B(error) a failed one; e(condition)
 * and g(condition) reject a false argument condition, s(condition) and t(message, condition) a
 * false state condition; l(text) rejects a null or empty string and gives it back; x(value) and
 * q(value) reject null and give the value back.
 */
public final class h_2 {

    public static TaskHandle c(final Callable work, Executor executor) {
        final TaskHandle task = new TaskHandle();
        executor.execute(() -> {
            try {
                task.setResult(work.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        });
        return task;
    }

    public static TaskHandle C(Object value) {
        TaskHandle task = new TaskHandle();
        task.setResult(value);
        return task;
    }

    public static TaskHandle B(Exception error) {
        TaskHandle task = new TaskHandle();
        task.setException(error);
        return task;
    }

    public static void g(boolean condition) {
        e(condition);
    }

    public static void s(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void t(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T q(T value) {
        return x(value);
    }

    public static void e(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static String l(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static <T> T x(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
