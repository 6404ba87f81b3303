// Stand-in for Media3's ExtractorOutput; only handed to section readers.
package extract;

public interface ExtractOutput {
}
