package app.credential

// The part of a font key that KeyWrapper compares; equal only to itself.
class FontKeyPart
