/*
 * Builds image load requests for a model type that can be fetched as an InputStream or a
 * ParcelFileDescriptor. The constructor gives the base class a load provider built from both
 * loaders. buildStreamRequest and buildFileRequest each create their request kind and pass it
 * through the options applier before returning it.
 */
package SoltaRix;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class ModelRequestBuilder<ModelType> extends ModelRequestBase<ModelType> implements ModelRequestInterface {

    public final ModelLoader<ModelType, ParcelFileDescriptor> fileLoader;
    public final ModelLoader<ModelType, InputStream> streamLoader;
    public final RequestManager.OptionsApplier requestTracker;

    public ModelRequestBuilder(Class<ModelType> modelClass, ModelLoader<ModelType, InputStream> streamLoader, ModelLoader<ModelType, ParcelFileDescriptor> fileLoader,
                               Context context, ModelRegistry modelRegistry, RequestListener requestListener, OptionManager optionManager, RequestManager.OptionsApplier requestTracker) {
        // The resource and transcoded classes are fixed to ImageDecoder and FileDecoder. The
        // transcoder is null, so buildProvider looks one up in the registry.
        super(context,
                modelClass,
                buildProvider(modelRegistry, streamLoader, fileLoader, ImageDecoder.class, FileDecoder.class, null),
                modelRegistry,
                requestListener,
                optionManager);
        this.streamLoader = streamLoader;
        this.fileLoader = fileLoader;
        this.requestTracker = requestTracker;
    }

    public static <A, Z, R> ModelLoadProvider<A, ResourceModelType, Z, R> buildProvider(ModelRegistry glide, ModelLoader<A, InputStream> streamLoader,
                                                                                        ModelLoader<A, ParcelFileDescriptor> fileLoader, Class<Z> resourceClass, Class<R> transcodedClass,
                                                                                        ResourceTranscoder<Z, R> transcoder) {
        // With neither loader present no provider is built, and the base class receives null.
        if (streamLoader == null && fileLoader == null) {
            return null;
        }

        // A transcoder supplied by the caller is kept. Only a null one is looked up by the
        // resource and transcoded classes.
        if (transcoder == null) {
            transcoder = glide.getTranscoder(resourceClass, transcodedClass);
        }
        DecoderPairFactory<ResourceModelType, Z> decoderFactory = glide.getDecoderPairFactory(ResourceModelType.class, resourceClass);
        // The pair keeps both loaders, and either one may be null, as long as they are not both
        // null.
        ModelLoaderPair<A> dataProvider = new ModelLoaderPair<A>(streamLoader, fileLoader);
        return new ModelLoadProvider<A, ResourceModelType, Z, R>(dataProvider, transcoder, decoderFactory);
    }

    public StreamRequest<ModelType> buildStreamRequest() {
        StreamRequest<ModelType> request = new StreamRequest<ModelType>(this, streamLoader, fileLoader, requestTracker);
        // The applier runs before the request is returned, so callers always receive a request
        // that has already been through it.
        requestTracker.apply(request);
        return request;
    }

    public FileRequest<ModelType> buildFileRequest() {
        FileRequest<ModelType> request = new FileRequest<ModelType>(this, streamLoader, requestTracker);
        requestTracker.apply(request);
        return request;
    }
}
