/*
 * Runnable that captures a request, factory, algorithm and signer at construction and, when run,
 * passes the request's target and read values together with the algorithm and signer to
 * factory.process.
 */
package app.ui;

public final class SignatureValidationTask implements Runnable
{
    private DefaultSignatureValidatorFactory1.Request request;
    private DefaultSignatureValidatorFactory1 factory;
    private AlgorithmInfo algorithm;
    private DefaultJwtSigner signer;
    
    @Override
    public final void run() {
        factory.process(request.target, request.read, algorithm, signer);
    }
    
    public SignatureValidationTask(final DefaultSignatureValidatorFactory1.Request request, final DefaultSignatureValidatorFactory1 factory, final AlgorithmInfo algorithm, final DefaultJwtSigner signer) {
        this.request = request;
        this.factory = factory;
        this.algorithm = algorithm;
        this.signer = signer;
    }
}
