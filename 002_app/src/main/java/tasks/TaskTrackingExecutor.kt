package tasks

/** Marks an executor whose tasks are tracked. */
interface TaskTrackingExecutor
