package app.guard;

public class TextDecoder {
}
