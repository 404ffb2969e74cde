package app.descriptors;

import java.io.IOException;

/**
 * ObjectEncoderContext is used to encode a field of an object with a given FieldDescriptor and it
 * associated value.
 */
public interface ObjectEncoderContext {

    /**
     * Each add returns a context so field additions can be chained; the overloads take primitive
     * values without boxing.
     */
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;
}
