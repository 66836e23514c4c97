/*
 * Renders an HTML string into a PDF file with iText's XML Worker. renderHtml chains a parser, a
 * CSS resolver seeded with the default stylesheet, an HTML pipeline and a PDF writer pipeline, all
 * writing into one Document bound to a FileOutputStream at the given path. Images go through the
 * nested ImageTagProcessor, which embeds base64 data URIs directly and leaves other sources to
 * iText's standard image handling. The method returns true on success and false after any
 * exception, which is printed rather than thrown.
 */
package com.welrador.denovo.data;

import android.util.Base64;

import com.welrador.denovo.domain.IPdfRender;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.NoCustomContextException;
import com.itextpdf.tool.xml.Tag;
import com.itextpdf.tool.xml.WorkerContext;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.css.CssFilesImpl;
import com.itextpdf.tool.xml.css.StyleAttrCSSResolver;
import com.itextpdf.tool.xml.exceptions.RuntimeWorkerException;
import com.itextpdf.tool.xml.html.CssAppliersImpl;
import com.itextpdf.tool.xml.html.Image;
import com.itextpdf.tool.xml.html.TagProcessorFactory;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PDFRender implements IPdfRender {

    @Inject
    public PDFRender() {

    }

    @Override
    public boolean renderHtml(String html, String pdfPath) {
        OutputStream file = null;
        try {
            // An existing file at pdfPath is overwritten; if the stream cannot be opened, the
            // catch returns false.
            file = new FileOutputStream(pdfPath);
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, file);
            // The document must be open before parsing starts, since PdfWriterPipeline adds
            // elements to it as tags are processed.
            document.open();

            TagProcessorFactory tagProcessorFactory = Tags.getHtmlTagProcessorFactory();
            // Replaces the stock img processor so that data: URIs are decoded and embedded instead
            // of going through the default image loading.
            tagProcessorFactory.removeProcessor("img");
            tagProcessorFactory.addProcessor(new ImageTagProcessor(), "img");

            CssFilesImpl cssFiles = new CssFilesImpl();
            cssFiles.add(XMLWorkerHelper.getInstance().getDefaultCSS());
            StyleAttrCSSResolver cssResolver = new StyleAttrCSSResolver(cssFiles);
            HtmlPipelineContext hpc = new HtmlPipelineContext(new CssAppliersImpl(
                    new XMLWorkerFontProvider()));
            // Unknown tags are accepted instead of failing the parse, and headings get automatic
            // PDF bookmarks.
            hpc.setAcceptUnknown(true).autoBookmark(true)
                    .setTagFactory(tagProcessorFactory);
            HtmlPipeline pipeline = new HtmlPipeline(hpc, new PdfWriterPipeline(document, writer));


            // Data flows from parser to XMLWorker, then CssResolverPipeline, HtmlPipeline and
            // PdfWriterPipeline, with each stage passing processed tags on to the next.
            CssResolverPipeline css = new CssResolverPipeline(cssResolver, pipeline);

            XMLWorker worker = new XMLWorker(css, true);
            XMLParser p = new XMLParser(true, worker, Charset.forName("UTF-8"));
            InputStream in = new ByteArrayInputStream(html.getBytes());
            p.parse(in, Charset.forName("UTF-8"));
            in.close();
            // Closing the document finishes the PDF through the writer, so it has to happen before
            // the file stream is closed.
            document.close();
            file.close();

        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        } finally {
            // Closes the stream on every path, including when an exception occurs before the
            // explicit close; closing an already closed FileOutputStream has no effect.
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }

        return true;
    }


    /**
     * Image tag processor that turns a data:image/... src into an embedded iText image and
     * otherwise defers to the inherited Image handling.
     */
    public static class ImageTagProcessor extends Image {

        @Override
        public List<com.itextpdf.text.Element> end(final WorkerContext ctx, final Tag tag,
                                                   final List<com.itextpdf.text.Element> currentContent){

            String src = tag.getAttributes().get("src");
            final List<com.itextpdf.text.Element> elements = new ArrayList<>(1);
            // A missing or empty src yields an empty element list, so the tag adds nothing to the
            // PDF.
            if (src == null || src.length() <= 0) { return elements; }

            final HtmlPipelineContext htmlPipelineContext;
            com.itextpdf.text.Image img = null;
            if (src.startsWith("data:image/")) {
                // data:[<mime type>][;charset=<charset>][;base64],<encoded data>
                String base64 = src.substring(src.indexOf(",") + 1);
                try {
                    img = com.itextpdf.text.Image.getInstance(Base64.decode(base64, Base64.DEFAULT));
                } catch (Exception e) {
                    // undecodable data falls back to the default processor below
                }
                if (img != null) {
                    try {
                        htmlPipelineContext = getHtmlPipelineContext(ctx);
                        // CSS is applied to the image first. The image is then wrapped in a Chunk
                        // at offset 0,0, with leading adjusted to the image height, and CSS is
                        // applied again to that chunk.
                        final Chunk imgCk = new Chunk((com.itextpdf.text.Image) getCssAppliers().apply(img, tag, htmlPipelineContext), 0, 0, true);
                        elements.add(getCssAppliers().apply(imgCk, tag, htmlPipelineContext));
                    } catch (final NoCustomContextException e) {
                        // A missing pipeline context becomes an unchecked RuntimeWorkerException,
                        // because end() cannot throw the checked exception.
                        throw new RuntimeWorkerException(e);
                    }
                }
            }
            // Non-data sources and data URIs that failed to decode both fall back to the inherited
            // processor.
            if (img == null) {
                return super.end(ctx, tag, currentContent);
            }
            return elements;
        }

    }
}
