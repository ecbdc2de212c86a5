CREATE TABLE IF NOT EXISTS datosgenerales (
    instalfec TEXT,
    instalhora TEXT,
    ftpconexion TEXT,
    ftphost TEXT,
    ftppuerto INTEGER,
    ftpusuario TEXT,
    ftpclave TEXT,
    ftpcarpori TEXT,
    ftpcarpdest TEXT,
    carpfotos TEXT,
    ftparticulo TEXT,
    ftparchivo TEXT,
    actaldescargar TEXT,
    impartfecha TEXT,
    imparthora TEXT,
    impclifecha TEXT,
    impclihora TEXT,
    clave TEXT
);

CREATE TABLE IF NOT EXISTS articulos (
    codigo TEXT,
    descripcion TEXT,
    cbarras TEXT,
    pvp1 REAL,
    pvp2 REAL,
    pvp3 REAL,
    pvp4 REAL,
    pcompra REAL,
    dtofra REAL,
    dto1 REAL,
    dto2 REAL,
    imptrans REAL,
    impreci REAL,
    pcosteneto REAL,
    dtopvoferta REAL,
    pvoferta REAL,
    tipodto TEXT,
    stockactual REAL,
    stockminimo REAL,
    famcod TEXT,
    famdes TEXT,
    marcod TEXT,
    mardes TEXT,
    procod TEXT,
    profis TEXT,
    referencia TEXT,
    estanteria TEXT,
    observaciones TEXT,
    porciva REAL,
    pdto1 REAL,
    pdto2 REAL,
    pdto3 REAL,
    pdto4 REAL,
    pdto5 REAL,
    pdto6 REAL
);
CREATE INDEX IF NOT EXISTS articulos_codigo ON articulos (codigo);
CREATE INDEX IF NOT EXISTS articulos_cbarras ON articulos (cbarras);
CREATE INDEX IF NOT EXISTS articulos_descripcion ON articulos (descripcion);

CREATE TABLE IF NOT EXISTS codbar (
    barcodart TEXT,
    barcodigo TEXT,
    barcan REAL,
    barobs TEXT
);
CREATE INDEX IF NOT EXISTS codbar_barcodigo ON codbar (barcodigo);
CREATE INDEX IF NOT EXISTS codbar_barcodart ON codbar (barcodart);

CREATE TABLE IF NOT EXISTS fichas (
    codigo TEXT,
    nfiscal TEXT,
    ncomercial TEXT,
    direccion TEXT,
    cpostal TEXT,
    poblacion TEXT,
    provincia TEXT,
    nif TEXT,
    telefonos TEXT,
    fax TEXT,
    email TEXT,
    web TEXT,
    observaciones TEXT,
    tipo TEXT,
    banco TEXT,
    sucursal TEXT,
    ctacte TEXT,
    tipodto TEXT
);
CREATE INDEX IF NOT EXISTS fichas_codigo ON fichas (codigo);
CREATE INDEX IF NOT EXISTS fichas_ncomercial ON fichas (ncomercial);
