package app.collection

// An unbounded map whose entries stay.
class KeyValueMap : HashMap<Any, Any>()
