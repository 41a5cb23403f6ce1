package app.sync

// A plain monitor for synchronized blocks.
class SyncLock
