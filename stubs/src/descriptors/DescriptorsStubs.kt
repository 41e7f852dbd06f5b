/*
 * Stand-in for kotlinx.serialization descriptor building (DescriptorBuilder, SerialElements), used by
 * app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package descriptors

class DescriptorBuilder {
    companion object {
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: Any?) {}
    }
}

class SerialElements {
    val elementNames: List<String> = emptyList()
    val elementDescriptors: List<kotlinx.serialization.descriptors.SerialDescriptor> = emptyList()
}
